/*
 * Stand-in for hannesa2's info.mqtt.android.service.MqttAndroidClient (paho.mqtt.android, not served by any
 * registry). The real client runs paho in an Android service; this one runs the served paho
 * MqttAsyncClient (org.eclipse.paho.client.mqttv3 1.2.5) in the app's process, with in-memory persistence.
 * As with the Android client, the callback and the action listeners are called on the main thread, and its
 * methods throw no checked exception: a paho MqttException is thrown on as an IllegalStateException (cause:
 * the MqttException).
 */
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {

    private static final String TAG = "MqttAndroidClient";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MqttAsyncClient client;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException("cannot make an MQTT client for " + serverURI, e);
        }
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) {
        try {
            return client.connect(options == null ? new MqttConnectOptions() : options, userContext, onMain(callback));
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    public IMqttToken disconnect() {
        try {
            return client.disconnect();
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener callback) {
        try {
            return client.disconnect(userContext, onMain(callback));
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) {
        try {
            return client.publish(topic, message);
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained) {
        try {
            return client.publish(topic, payload, qos, retained);
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    public IMqttToken subscribe(String topic, int qos) {
        try {
            return client.subscribe(topic, qos);
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback) {
        try {
            return client.subscribe(topic, qos, userContext, onMain(callback));
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    public IMqttToken unsubscribe(String topic) {
        try {
            return client.unsubscribe(topic);
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    public void setCallback(final MqttCallback callback) {
        if (callback == null) {
            client.setCallback(null);
            return;
        }
        // One wrapper for both kinds: connectComplete reaches only an extended callback.
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(final boolean reconnect, final String serverURI) {
                if (callback instanceof MqttCallbackExtended) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((MqttCallbackExtended) callback).connectComplete(reconnect, serverURI);
                        }
                    });
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                lost(callback, cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                arrived(callback, topic, message);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                delivered(callback, token);
            }
        });
    }

    /**
     * The Android client unbinds its service here; this one has none, so there is nothing to release.
     */
    public void unregisterResources() {
    }

    public void close() {
        try {
            client.close();
        } catch (MqttException e) {
            throw failure(e);
        }
    }

    private void lost(final MqttCallback callback, final Throwable cause) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.connectionLost(cause);
            }
        });
    }

    private void arrived(final MqttCallback callback, final String topic, final MqttMessage message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.messageArrived(topic, message);
                } catch (Exception e) {
                    Log.e(TAG, "messageArrived failed", e);
                }
            }
        });
    }

    private void delivered(final MqttCallback callback, final IMqttDeliveryToken token) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.deliveryComplete(token);
            }
        });
    }

    private IMqttActionListener onMain(final IMqttActionListener listener) {
        if (listener == null) {
            return null;
        }
        return new IMqttActionListener() {
            @Override
            public void onSuccess(final IMqttToken asyncActionToken) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(asyncActionToken);
                    }
                });
            }

            @Override
            public void onFailure(final IMqttToken asyncActionToken, final Throwable exception) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(asyncActionToken, exception);
                    }
                });
            }
        };
    }

    private static IllegalStateException failure(MqttException e) {
        return new IllegalStateException(e.getMessage(), e);
    }
}
