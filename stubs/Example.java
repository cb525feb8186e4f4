// Does Jenkins' part: makes a chain of builds from the arguments and collects for the last.
import com.epam.jenkins.deployment.sphere.plugin.metadata.collector.InvolvedBuildChangesCollector;
import hudson.model.AbstractBuild;
import hudson.model.Result;

public class Example {

    public static void main(String[] args) {
        AbstractBuild<?, ?> build = null;
        for (String arg : args) {
            String[] parts = arg.split(":", 2);
            build = new AbstractBuild<>(build, parts[0].isEmpty() ? null : Result.valueOf(parts[0]), parts[1].split(","));
        }
        System.out.println(new InvolvedBuildChangesCollector().collect(build, null));
    }
}
