// Stand-in for Bukkit's Material: the buckets.
package org.bukkit;

public enum Material { BUCKET, WATER_BUCKET, LAVA_BUCKET }
