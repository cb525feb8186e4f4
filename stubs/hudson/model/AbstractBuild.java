// Stands in for Jenkins core.
package hudson.model;

import hudson.scm.ChangeLogSet;

public class AbstractBuild<P, R> {
    private final AbstractBuild<?, ?> previousBuild;
    private final Result result;
    private final ChangeLogSet<ChangeLogSet.Entry> changeSet = new ChangeLogSet<>();

    /**
     * Jenkins' AbstractBuild is abstract; this stub is built directly from its parts.
     */
    public AbstractBuild(AbstractBuild<?, ?> previousBuild, Result result, String... messages) {
        this.previousBuild = previousBuild;
        this.result = result;
        for (String message : messages) {
            changeSet.add(new ChangeLogSet.Entry(message));
        }
    }

    public AbstractBuild<?, ?> getPreviousBuild() {
        return previousBuild;
    }

    public Result getResult() {
        return result;
    }

    public ChangeLogSet<ChangeLogSet.Entry> getChangeSet() {
        return changeSet;
    }
}
