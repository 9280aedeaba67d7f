// Stand-in for Minecraft's WorldTimeUpdateS2CPacket: the values it carries.
package net.minecraft;

public class class_2761 {
	public final long time, timeOfDay;
	public final boolean daylightCycle;

	/**
	 * Stores timeOfDay as given; Minecraft's packet negates it when the daylight cycle is off.
	 */
	public class_2761(long time, long timeOfDay, boolean daylightCycle) {
		this.time = time;
		this.timeOfDay = timeOfDay;
		this.daylightCycle = daylightCycle;
	}
}
