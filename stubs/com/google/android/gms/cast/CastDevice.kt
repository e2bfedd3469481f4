// Stand-in for Google Cast's com.google.android.gms.cast.CastDevice (play-services-cast): the
// device a cast session runs on. Here it is the one stand-in device that
// framework/StandInCastDevice publishes as a media route.
package com.google.android.gms.cast

class CastDevice internal constructor(val deviceId: String, val friendlyName: String)
