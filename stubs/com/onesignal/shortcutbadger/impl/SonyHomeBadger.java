package com.onesignal.shortcutbadger.impl;

/**
 * Stand-in for the push SDK's launcher-badge writer for one device maker's home screen (the SDK
 * is not available here); the code only names the type.
 */
public class SonyHomeBadger {
}
