// Stand-in for the EZVIZ open SDK's EZDeviceInfo (not served): the app only names the type.
package com.videogo.openapi.bean;

public class EZDeviceInfo {
}
