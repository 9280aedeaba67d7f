// Stand-in for Minecraft's ServerWorldProperties: the world's time and weather.
package net.minecraft;

/**
 * Minecraft's ServerWorldProperties is an interface; here it is a class whose public fields the
 * stub world changes directly.
 */
public class class_5268 {
	public long time, timeOfDay;
	public int clearWeatherTime, rainTime, thunderTime;
	public boolean raining, thundering;

	public long method_217() { return timeOfDay; }

	public void method_29035(long timeOfDay) { this.timeOfDay = timeOfDay; }

	public int method_155() { return clearWeatherTime; }

	public void method_167(int ticks) { clearWeatherTime = ticks; }

	public int method_190() { return rainTime; }

	public void method_164(int ticks) { rainTime = ticks; }

	public int method_145() { return thunderTime; }

	public void method_173(int ticks) { thunderTime = ticks; }

	public boolean method_203() { return thundering; }
}
