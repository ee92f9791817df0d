package io.garvivel.agiantbucket.framework;

import io.garvivel.agiantbucket.AGiantBucket;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * config.yml in the data folder; the default is written only when none is there.
 */
public class AGiantBucketFile {

    private YamlConfiguration config;

    public AGiantBucketFile(AGiantBucket aGiantBucket) {
        File file = new File(aGiantBucket.getDataFolder(), "config.yml");
        if(!file.exists()) {
            aGiantBucket.saveResource("config.yml", false);
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

}
