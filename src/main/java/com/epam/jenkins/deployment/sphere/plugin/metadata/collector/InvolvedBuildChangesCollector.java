/*
 * Gathers the SCM change entries of a build and of each earlier build back to, but not including,
 * the most recent successful one. The build history is walked backwards into an ordered set, then
 * each build's change set is flattened into one list.
 */
package com.epam.jenkins.deployment.sphere.plugin.metadata.collector;

import com.google.inject.Singleton;

import hudson.model.AbstractBuild;
import hudson.model.Result;
import hudson.model.TaskListener;
import hudson.scm.ChangeLogSet;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

@Singleton
public class InvolvedBuildChangesCollector implements Collector<List<ChangeLogSet.Entry>> {

    private final static Logger log = Logger.getLogger(InvolvedBuildChangesCollector.class.getName());

    @Override
    public List<ChangeLogSet.Entry> collect(AbstractBuild<?, ?> build, TaskListener taskListener) {
        // Entries come newest build first, each change set in its own order.
        List<ChangeLogSet.Entry> allInvolvedChanges = new ArrayList<ChangeLogSet.Entry>();

        for (AbstractBuild<?,?> involvedBuild : getAllInvolvedBuilds(build, taskListener)) {
            ChangeLogSet<? extends ChangeLogSet.Entry> involvedBuildChanges = involvedBuild.getChangeSet();
            for (ChangeLogSet.Entry buildChange : involvedBuildChanges) {
                allInvolvedChanges.add(buildChange);
            }
        }

        return allInvolvedChanges;
    }

    private Set<AbstractBuild<?, ?>> getAllInvolvedBuilds(AbstractBuild<?, ?> build, TaskListener taskListener) {
        // The LinkedHashSet keeps newest-first order and drops the repeat add of the starting
        // build made by the loop.
        Set<AbstractBuild<?, ?>> involvedBuilds = new LinkedHashSet<AbstractBuild<?, ?>>();

        // Added before the loop so the starting build counts even when it succeeded. Example:
        // current #5, failed #4, successful #3 yields {#5, #4}.
        involvedBuilds.add(build);

        // Walk back through previous builds until the last successful one
        AbstractBuild<?, ?> theBuild = build;
        while (isBuildExistingAndUnsuccessful(theBuild)) {
            involvedBuilds.add(theBuild);
            theBuild = theBuild.getPreviousBuild();
        }

        return involvedBuilds;
    }

    private boolean isBuildExistingAndUnsuccessful(AbstractBuild<?, ?> build) {
        // A null result, as for a build still in progress, counts as unsuccessful. A null build
        // ends the walk at the job's first build.
        return build != null && build.getResult() != Result.SUCCESS;
    }
}
