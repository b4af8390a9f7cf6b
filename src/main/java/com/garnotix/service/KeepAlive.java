package com.garnotix.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class KeepAlive extends Service {

	private static final String TAG = "KeepAlive";
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.d(TAG, "onCreate()");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "onDestroy()");
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.d(TAG, "onStart()");
		// Runs on every start; scheduleAlarm cancels any earlier alarm first, so restarts leave
		// one repeating alarm.
		KeepAliveReceiver.scheduleAlarm(this);		
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.d(TAG, "onBind()");
		return null;
	}

}
