// Stand-in for the Getui push SDK: no push service. initialize() gives this install a random client
// id (null before it); the badge number, feedback reports and push turned on or off are recorded and logged.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private int badgeNum;
    private boolean pushOn = true;
    private final List<String> feedback = new ArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        if (clientId == null) {
            // The id exists as soon as initialize returns, and a new one is made in each process,
            // while the Getui SDK gets its id later from its server.
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public String getClientid(Context context) {
        return clientId;
    }

    public int getBadgeNum() {
        return badgeNum;
    }

    public void setBadgeNum(Context context, int num) {
        badgeNum = num;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
        Log.i("PushManager", "push turned on");
    }

    public void turnOffPush(Context context) {
        pushOn = false;
        Log.i("PushManager", "push turned off");
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public List<String> getFeedback() {
        return feedback;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        String report = taskId + "/" + messageId + "/" + actionId;
        feedback.add(report);
        Log.i("PushManager", "feedback " + report);
        return true;
    }
}
