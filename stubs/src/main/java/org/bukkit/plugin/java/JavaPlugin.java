// Stand-in for Bukkit's JavaPlugin: the server hands it its data folder before onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;

    public void init(File dataFolder) { this.dataFolder = dataFolder; }

    public final Server getServer() { return Bukkit.getServer(); }

    public File getDataFolder() { return dataFolder; }

    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        out.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            // With replace false and the file present, this skips silently, where Bukkit logs a
            // warning that the file already exists.
            if (replace || !out.exists()) Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
