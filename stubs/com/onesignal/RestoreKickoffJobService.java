package com.onesignal;

import unnamed.BaseKickoffJobService;

/**
 * Stand-in for the push SDK's restore job service (the SDK is not available here): the concrete
 * job service that BaseKickoffJobService runs as.
 */
public class RestoreKickoffJobService extends BaseKickoffJobService {
}
