package com.vellanex.elecanddigitalelec;

/**
 * Stand-in for the purchase screen of the "kindle" market. No billing service can be had here, so
 * it answers unpaid like MasterInAppClass: no purchase flag, result CANCELED, and it closes.
 */
public class InAppActivity extends MasterInAppClass {
}
