// Stand-in for Bukkit's Egg.
package org.bukkit.entity;

public interface Egg extends Projectile {}
