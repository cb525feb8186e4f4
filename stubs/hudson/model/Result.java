// Stands in for Jenkins core.
package hudson.model;

public enum Result {
    SUCCESS, FAILURE
}
