/*
 * Replaces Robolectric's SmsManager shadow so each sendTextMessage call appends a "number: text"
 * entry to a static list. AppTest reads the list and must clear it between tests.
 */
package LanraRen;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/** Keeps every text message sent, where Robolectric keeps only the last (robolectric.properties). */
@Implements(SmsManager.class)
public class SentMessages extends ShadowSmsManager {
    static final List<String> sent = new ArrayList<>();

    @Implementation
    @Override
    protected void sendTextMessage(String to, String center, String text, PendingIntent sentIntent, PendingIntent delivered) {
        // For example, number 111 with the note Hi is recorded as 111: Hi.
        sent.add(to + ": " + text);
    }
}
