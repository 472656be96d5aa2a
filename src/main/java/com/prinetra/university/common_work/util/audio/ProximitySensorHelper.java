/*
 * Wraps the default proximity sensor and reduces its readings to near and far callbacks on a
 * single listener. startListening stores the listener and registers for sensor events.
 * stopListening unregisters but keeps the listener.
 */
package com.prinetra.university.common_work.util.audio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ProximitySensorHelper implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private ProximityListener listener;

    public ProximitySensorHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    public void startListening(ProximityListener listener) {
        this.listener = listener;
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only a reading equal to the sensor's maximum range counts as far, and anything smaller
        // counts as near. Example: with a maximum range of 5.0, a reading of 5.0 calls onFar,
        // while 0.0 or 3.0 call onNear.
        float distance = event.values[0];
        if (listener != null) {
            if (distance == proximitySensor.getMaximumRange()) {
                // 远
                listener.onFar();
            } else {
                // 近
                listener.onNear();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface ProximityListener {
        void onNear();

        void onFar();
    }
}
