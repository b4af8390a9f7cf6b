package com.garnotix.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

public class KeepAliveReceiver extends BroadcastReceiver {
	
	private static final String TAG = "KeepAliveReceiver";
	public final static int STARTUP_DELAY = 5000; // 5 seconds
    public final static int UPDATE_INTERVAL = 5000; // 5 seconds

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, "onReceive() checking garnotix is running");
		Intent serviceIntent = new Intent();
		// Explicit package and class name; this runs on each alarm tick.
		serviceIntent.setClassName("com.garnotix.android", "com.garnotix.android.GarnotixService");
		context.startService(serviceIntent);
	}
	
	public static void scheduleAlarm(Context context) {
		Log.d(TAG, "scheduleAlarm()");
		// Try to cancel previous alarms
        cancelScheduledAlarms(context);
		Log.d(TAG, "scheduleAlarm() scheduling");
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, KeepAliveReceiver.class);
        // Request code 0 and this intent match cancelScheduledAlarms, so cancel there finds this
        // same PendingIntent.
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        // Elapsed-realtime wakeup counts time asleep and wakes the device; first fire 5000 ms from
        // now, then every 5000 ms.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + STARTUP_DELAY, UPDATE_INTERVAL, alarmPendingIntent);
	}
	
	public static void cancelScheduledAlarms(Context context){
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, KeepAliveReceiver.class);
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        alarmManager.cancel(alarmPendingIntent);
		
	}

}
