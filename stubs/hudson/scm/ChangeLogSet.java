// Stands in for Jenkins core.
package hudson.scm;

import java.util.ArrayList;

/**
 * Jenkins' ChangeLogSet is abstract, not a list.
 */
public class ChangeLogSet<T> extends ArrayList<T> {

    public static class Entry {
        private final String message;

        public Entry(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }
}
