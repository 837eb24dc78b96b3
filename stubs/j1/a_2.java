/* Stand-in for AndroidX LocalBroadcastManager (obfuscated j1.a_2): in-process broadcasts. Callers register by
 * writing the two maps directly; sendBroadcast delivers to every receiver listed under the intent's action. */
package j1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public class a_2 {
    private static a_2 instance;

    /** Registration records by receiver; also the lock. */
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    /** Registration records by action. */
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private a_2(Context context) {
        this.context = context;
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2(context.getApplicationContext());
        }
        return instance;
    }

    /** Unregisters the receiver from every action. */
    public void b(BroadcastReceiver receiver) {
        synchronized (b) {
            ArrayList<c_2> records = b.remove(receiver);
            if (records == null) {
                return;
            }
            for (c_2 record : records) {
                for (int i = 0; i < record.filter.countActions(); i++) {
                    String action = record.filter.getAction(i);
                    ArrayList<c_2> list = c.get(action);
                    if (list != null) {
                        list.remove(record);
                        if (list.isEmpty()) {
                            c.remove(action);
                        }
                    }
                }
            }
        }
    }

    /** Calls onReceive of each receiver registered for the intent's action, on the main thread. */
    public boolean sendBroadcast(final Intent intent) {
        ArrayList<c_2> records;
        synchronized (b) {
            ArrayList<c_2> list = c.get(intent.getAction());
            if (list == null) {
                return false;
            }
            records = new ArrayList<>(list);
        }
        for (final c_2 record : records) {
            handler.post(() -> record.receiver.onReceive(context, intent));
        }
        return true;
    }

    /** One registration: a filter and its receiver. */
    public static class c_2 {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
