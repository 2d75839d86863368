package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This is an abstract class that represents a herblore task. It extends the Task class and
 * implements the run() function. It has one abstract method, execute(), that
 * must be overridden in subclasses.
 */
public abstract class HerbloreTask extends Task {
    private final List<HerbloreMethod> methods;
    private final SquireHerblore plugin;
    private final HerbloreConfig config;

    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * Executes the task.
     *
     * @return true if the task was executed successfully, false otherwise
     */
    public abstract boolean execute();

    /**
     * Creates a new HerbloreTask with the given plugin, config and methods.
     *
     * @param plugin the herblore plugin
     * @param config the config for this task
     * @param methods the methods for this task
     */
    @Inject
    public HerbloreTask(SquireHerblore plugin, HerbloreConfig config, HerbloreMethod... methods) {
        this.plugin = plugin;
        this.methods = methods == null ? Collections.emptyList() : Arrays.asList(methods);
        this.config = config;
    }

    /**
     * Returns the SquireHerblore plugin instance associated with this task.
     *
     * @return the SquireHerblore plugin instance associated with this task
     */
    public SquireHerblore getPlugin() {
        return plugin;
    }

    /**
     * Returns the current HerbloreConfig object.
     *
     * @return the current HerbloreConfig object
     */
    public HerbloreConfig getConfig() {
        return config;
    }

    /**
     * Returns a list of HerbloreMethod objects associated with this task.
     *
     * @return a list of HerbloreMethod objects
     */
    public List<HerbloreMethod> getMethods() {
        return methods;
    }

    /**
     * Executes the task if the configured method is one of this task's methods.
     *
     * @return the result of execute(), or false if the configured method does not apply
     */
    public boolean run() {
        if (methods.contains(config.method())) return execute();
        return constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = "   ".length() & ("   ".length() ^ -" ".length());
    }
}
