/*
 * Checks that changes are gathered from the given build back through failed predecessors, stopping
 * before the last successful build.
 */
package com.epam.jenkins.deployment.sphere.plugin.metadata.collector;

import hudson.model.AbstractBuild;
import hudson.model.Result;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class InvolvedBuildChangesCollectorTest {

    @Test
    public void collectsChangesBackToLastSuccess() {
        AbstractBuild<?, ?> failure = new AbstractBuild<>(new AbstractBuild<>(null, Result.SUCCESS, "a"), Result.FAILURE, "b");
        // The build with a null result lists its own changes c and d, then failed b's, and leaves
        // out successful a.
        assertEquals("[c, d, b]", collect(new AbstractBuild<>(failure, null, "c", "d")));
        // A successful build yields only its own change, even though the build before it failed.
        assertEquals("[e]", collect(new AbstractBuild<>(failure, Result.SUCCESS, "e")));
        AbstractBuild<?, ?> first = new AbstractBuild<>(null, Result.FAILURE, "a");
        // With no success anywhere in the chain, collection runs to the first build.
        assertEquals("[b, a]", collect(new AbstractBuild<>(first, Result.FAILURE, "b")));
    }

    /**
     * The listener is null, and the list's toString shows each entry's message.
     */
    private String collect(AbstractBuild<?, ?> build) {
        return new InvolvedBuildChangesCollector().collect(build, null).toString();
    }
}
