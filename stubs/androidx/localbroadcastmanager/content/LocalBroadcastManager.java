/* Stand-in for AndroidX LocalBroadcastManager: in-process broadcasts. Callers register by writing the two maps
 * directly; sendBroadcast delivers to every receiver listed under the intent's action. */
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    /** Registration records by receiver; also the lock. */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    /** Registration records by action. */
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Unregisters the receiver from every action. */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> records = mReceivers.remove(receiver);
            if (records == null) {
                return;
            }
            for (ReceiverRecord record : records) {
                for (int i = 0; i < record.filter.countActions(); i++) {
                    String action = record.filter.getAction(i);
                    ArrayList<ReceiverRecord> list = mActions.get(action);
                    if (list != null) {
                        list.remove(record);
                        if (list.isEmpty()) {
                            mActions.remove(action);
                        }
                    }
                }
            }
        }
    }

    /** Calls onReceive of each receiver registered for the intent's action, on the main thread. */
    public boolean sendBroadcast(final Intent intent) {
        ArrayList<ReceiverRecord> records;
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> list = mActions.get(intent.getAction());
            if (list == null) {
                return false;
            }
            records = new ArrayList<>(list);
        }
        for (final ReceiverRecord record : records) {
            handler.post(() -> record.receiver.onReceive(context, intent));
        }
        return true;
    }

    /** One registration: a filter and its receiver. */
    public static class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
