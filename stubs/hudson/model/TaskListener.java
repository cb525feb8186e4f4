// Stands in for Jenkins core.
package hudson.model;

public interface TaskListener {
}
