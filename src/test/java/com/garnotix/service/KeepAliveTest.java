package com.garnotix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

	private final Intent start = new Intent().setClassName("com.garnotix.service", "com.garnotix.service.KeepAlive");

	@Test
	public void startSchedulesOneAlarmWhoseTickStartsGarnotix() {
		ServiceController<KeepAlive> service = Robolectric.buildService(KeepAlive.class, start).create().startCommand(0, 1).startCommand(0, 2);
		ShadowAlarmManager alarms = shadowOf(service.get().getSystemService(AlarmManager.class));
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		assertEquals(SystemClock.elapsedRealtime() + 5000, alarm.getTriggerAtMs());
		assertEquals(5000, alarm.getIntervalMs());
		assertNull(service.get().onBind(start));

		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("com.garnotix.android/com.garnotix.android.GarnotixService",
				shadowOf(service.get()).getNextStartedService().getComponent().flattenToString());
	}

	@Test
	public void cancelRemovesTheAlarm() {
		KeepAlive service = Robolectric.buildService(KeepAlive.class, start).create().get();
		KeepAliveReceiver.cancelScheduledAlarms(service);
		KeepAliveReceiver.scheduleAlarm(service);
		KeepAliveReceiver.cancelScheduledAlarms(service);
		assertEquals(0, shadowOf(service.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
	}
}
