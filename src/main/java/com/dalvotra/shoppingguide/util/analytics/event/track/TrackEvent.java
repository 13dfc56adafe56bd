/*
 * A plain mutable record of one analytics event: action, name, path, type and a Properties bag,
 * with no validation and every field null until set.
 */
package com.dalvotra.shoppingguide.util.analytics.event.track;

import java.util.Properties;

/**
 * 统计事件
 */
public class TrackEvent {
    private String action;
    private String eventName;
    private String eventPath;
    private String eventType;
    private Properties properties;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventPath() {
        return eventPath;
    }

    public void setEventPath(String eventPath) {
        this.eventPath = eventPath;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Properties getProperties() {
        return properties;
    }

    /**
     * Stores the reference it is given, so later changes the caller makes to that Properties also
     * appear here.
     */
    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
