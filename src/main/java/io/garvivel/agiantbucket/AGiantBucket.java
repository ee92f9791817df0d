/*
 * Bukkit plugin entry point that builds the shared config-file and tag-helper objects, registers
 * the /AGiantBucket command and the bucket-use listener, and keeps a static handle to the running
 * plugin. The command and listener read the config in their constructors, and the item factory
 * reaches the plugin through the static handle, so both helpers and that handle must be set up
 * before either is registered.
 */
package io.garvivel.agiantbucket;

import io.garvivel.agiantbucket.command.AGiantBucketCommand;
import io.garvivel.agiantbucket.event.AGiantBucketUse;
import io.garvivel.agiantbucket.framework.AGiantBucketFile;
import io.garvivel.agiantbucket.framework.AGiantBucketUtils;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class AGiantBucket extends JavaPlugin {

    /**
     * Static handle read by code with no plugin reference, such as the bucket item factory; it is
     * null before enabling and after disabling.
     */
    private static AGiantBucket inst;

    private AGiantBucketFile aGiantBucketFile;
    private AGiantBucketUtils aGiantBucketUtils;

    @Override
    public void onEnable() {

        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[ AGiantBucket ] Now enabling. Developed by ExampleDev#0001"));

        // Set before anything else is built so that static lookups made while enabling already
        // find the plugin.
        inst = this;

        aGiantBucketFile = new AGiantBucketFile(this);
        aGiantBucketUtils = new AGiantBucketUtils(this);

        // The command name must be declared in the plugin descriptor, or no command is found here
        // to bind the executor to.
        getServer().getPluginCommand("AGiantBucket").setExecutor(new AGiantBucketCommand(this));

        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new AGiantBucketUse(this), this);

        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[ AGiantBucket ] Finished enabling. Developed by ExampleDev#0001"));

    }

    @Override
    public void onDisable() {

        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[ AGiantBucket ] Now disabling. Developed by ExampleDev#0001"));

        // Cleared so that static lookups after disabling get null rather than a plugin that is
        // shut down.
        inst = null;

        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[ AGiantBucket ] Finished disabling. Developed by ExampleDev#0001"));

    }

    public static AGiantBucket getInst() {
        return inst;
    }

    public AGiantBucketFile getAGiantBucketFile() {
        return aGiantBucketFile;
    }

    public AGiantBucketUtils getAGiantBucketUtils() {
        return aGiantBucketUtils;
    }

}
