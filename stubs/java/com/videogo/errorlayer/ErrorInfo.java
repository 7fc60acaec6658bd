// Stand-in for the EZVIZ open SDK's ErrorInfo (not served): what a failed play reports.
package com.videogo.errorlayer;

public class ErrorInfo {

    public int errorCode;
    public String moduleCode;
    public String description;
    public String sulution;
}
