// Stand-in for Bukkit's PotionEffectType: the effects that ShortCommands gives.
package org.bukkit.potion;

public enum PotionEffectType {
	CONFUSION, JUMP, SPEED, INVISIBILITY, NIGHT_VISION
}
