/*
 * Each call counts the players passing a dimension check and the sleeping players, then makes sure
 * a bossbar with id "bettersleepplus:bossbar" exists. While at least one player sleeps, it adds a
 * step to the time, where the step grows with the sleeping share along a curve read from
 * configHandeler. It also lowers three timers, updates the bar's progress, text and style, and
 * shows every player a sleeping count. When nobody sleeps, it clears configHandeler.updated so the
 * settings file is read again at the next sleep, and hides the bar.
 */
package net.selnelix.bettersleepplus.config;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1259;
import net.minecraft.class_1928;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2761;
import net.minecraft.class_2960;
import net.minecraft.class_3002;
import net.minecraft.class_3004;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5268;

public class BetterSleepPlus {

	public static void tick(class_3218 instance, List<class_3222> players, class_5268 worldProperties)
	{
		//Retrieve information we need from the server.

		int asleepplayers = 0;
		int totalplayers = 0;
		for ( class_3222 player : players)
		{
			// Players in a dimension where beds work count towards the total, sleeping players count as asleep.
			if (player.field_6002.method_8597().method_12491())
			{
				totalplayers++;
			}
			// Sleeping players are counted even if they fail the dimension check above.
			if (player.method_6113())
			{
				asleepplayers++;
			}
		}

		class_2960 bossid = new class_2960("bettersleepplus:bossbar");

		// Try and retrieve a command bossbar if it exists.

		class_3004 bossBarManager = instance.method_8503().method_3837();
		// The lookup can come back null when the id is absent, so the contains check decides
		// whether to create and replace it.
		class_3002 commandBossBar = bossBarManager.method_12971(bossid);

		//If it isn't created create it

		if (!bossBarManager.method_12968().contains(bossid)) {

			commandBossBar = bossBarManager.method_12970(bossid, new class_2585("sleep"));

			commandBossBar.method_12956(1000);
			commandBossBar.method_5416(class_1259.class_1260.field_5780);

		}

		// Sleep and wake up times shift while it is raining.

		int sleeptime = instance.method_8419() ? 12010 : 12542;
		int wakeuptime = instance.method_8419() ? 23992 : 23460;


		// With no counted players nothing runs, so the bar keeps its last state.
		if (totalplayers >= 1) {

			if (asleepplayers >= 1){

				// Settings load once per stretch of sleeping; a failed load leaves updated false,
				// so the next tick tries again.
				if (!configHandeler.updated) {configHandeler.update();}

				// Calculate everything

				double curve = configHandeler.curve;
				double playerDecimal = (double) asleepplayers/totalplayers;
				// With curve 0.2 and half asleep: 0.1/(0.2-0.2-0.5+1)=0.2, so 59*0.2=11.8 ticks;
				// all asleep gives 59, none gives 0.
				double timeStep = configHandeler.maxticksadded * (((curve*playerDecimal)/(2*curve*playerDecimal-curve-playerDecimal+1)));//Cubic Curve formula


				//Apply the time jump, shorten the weather timers and sync the time to the players
				worldProperties.method_29035(worldProperties.method_217() + (long) timeStep);
				// The check comes before the subtraction, so a timer can end just under 60, but it
				// is not lowered any further.
				if (worldProperties.method_155() > 60)
				{
					worldProperties.method_167(worldProperties.method_155() - (int) timeStep);
				}
				if (worldProperties.method_190() > 60)
				{
					worldProperties.method_164(worldProperties.method_190() - (int) timeStep);
				}
				if (worldProperties.method_145() > 60)
				{
					worldProperties.method_173(worldProperties.method_145() - (int) timeStep);
				}

				instance.method_8503().method_3760().method_14589(new class_2761(instance.method_8510(), instance.method_8532(), instance.method_8450().method_8355(class_1928.field_19396)), instance.method_27983());





				//Finish up the bossbar

				assert commandBossBar != null;

				class_2561 commandBossBartext;
				if (configHandeler.showtimeestimate) {
					if (worldProperties.method_145() > 60 && worldProperties.method_203())
					{
						commandBossBar.method_12954((int)(1000.0*((double)(instance.method_8532()%24000L)/24000.0f)));
						// Takes the smaller of the two timers, less the 60-tick floor, divided by
						// (timeStep+1)*20 per second, rounded to tenths, then truncated to whole
						// seconds.
						int Seconds = (int) (Math.round(((Math.min(worldProperties.method_145(), worldProperties.method_190())-60)/((timeStep+1)*20))*10)/10.0);
						String ETA = "ETA: " + String.format("%02dh:%02dm:%02ds",Seconds/3600 ,(Seconds%3600)/60, (Seconds%60));
						commandBossBartext = new class_2585("Thunder Progress [").method_27692(class_124.field_1054).method_10852(new class_2585(ETA).method_27692(class_124.field_1075).method_10852(new class_2585("]").method_27692(class_124.field_1054)));
					}
					else {
						// Fraction of the window already passed, in thousandths; at 18000 it is
						// 5458/10918, giving 499.
						commandBossBar.method_12954((int) (1000.0*((instance.method_8532()%24000L-sleeptime)/(double)(wakeuptime-sleeptime))));
						// At time 18000 (clear weather), step 11.8: (23460-18000)/(12.8*20)=21.33,
						// giving 21 seconds, shown as "00h:00m:21s".
						int Seconds = (int) (Math.round(((wakeuptime-(instance.method_8532()%24000L))/((timeStep+1)*20))*10)/10.0);
						String ETA = "ETA: " + String.format("%02dh:%02dm:%02ds",Seconds/3600 ,(Seconds%3600)/60, (Seconds%60));
						commandBossBartext = new class_2585("Night Progress [").method_27692(class_124.field_1054).method_10852(new class_2585(ETA).method_27692(class_124.field_1075).method_10852(new class_2585("]").method_27692(class_124.field_1054)));

					}
				} else {
					if (worldProperties.method_145() > 60 && worldProperties.method_203())
					{
						commandBossBar.method_12954((int)(1000.0*((double)(instance.method_8532()%24000L)/24000.0f)));
						commandBossBartext = new class_2585("Accelerating Thunder").method_27692(class_124.field_1054);
					}
					else {
						commandBossBar.method_12954((int) (1000.0*((instance.method_8532()%24000L-sleeptime)/(double)(wakeuptime-sleeptime))));
						commandBossBartext = new class_2585("Accelerating Night").method_27692(class_124.field_1054);

					}
				}
				// Values exactly at 0, 12000, 13000, 23000 or 23999 match no branch, so the
				// previous style stays.
				if (12000L < instance.method_8532()%24000L && instance.method_8532()%24000L < 13000L || 23000L < instance.method_8532()%24000L && instance.method_8532()%24000L < 23999L) {
					commandBossBar.method_5416(class_1259.class_1260.field_5782);
				}
				else if (13000L < instance.method_8532()%24000L && instance.method_8532()%24000L < 23000L )
				{
					commandBossBar.method_5416(class_1259.class_1260.field_5783);
				}
				else if (0L < instance.method_8532()%24000L && instance.method_8532()%24000L < 12000L )
				{
					commandBossBar.method_5416(class_1259.class_1260.field_5780);
				}
				commandBossBar.method_12962(players);
				commandBossBar.method_14091(true);
				commandBossBar.method_5413(commandBossBartext);

				class_124 playerDecimalColor;
				// Sleeping share in fifths: 3 of 4 asleep gives round(3.75)=4, which takes the
				// middle group.
				switch ((int)Math.round(playerDecimal*5))
				{
					case 5:
						playerDecimalColor = class_124.field_1060;
						break;
					case 2:
					case 3:
					case 4:
						playerDecimalColor = class_124.field_1054;
						break;
					case 1:
					case 0:
						playerDecimalColor = class_124.field_1061;
						break;
					default:
						playerDecimalColor = class_124.field_1079;
						break;
				}

				for (class_3222 player : players)
				{
					class_2561 Message
							= new class_2585("Players sleeping ").method_27692(class_124.field_1068)
							.method_10852(new class_2585("[").method_27692(class_124.field_1080)
							.method_10852(new class_2585(asleepplayers + "/" + totalplayers).method_27692(playerDecimalColor)
							.method_10852(new class_2585("]").method_27692(class_124.field_1080)))
					);
					// Sent to every player in the list, including players who fail the dimension
					// check.
					player.method_7353(Message, true);

				}


			}
			else
			{

				// Set update boolean back to false so that it gets pinged once there are players sleeping once more.

				configHandeler.updated = false;


				// Only hidden here; the bar is kept, so the next sleep reuses it rather than
				// creating a new one.
				assert commandBossBar != null;
				commandBossBar.method_14091(false);
			}
		}
	}
}
