// Stand-in for Play services' service request parcel (outside code), named by
// app.internal.IGmsService.
package com.google.android.gms.common.internal;

/**
 * Empty here; Play services' GetServiceRequest carries the service id, scopes, account and extras.
 */
public final class GetServiceRequest {
}
