/** Stand-in for Fragmentation's ExceptionHandler (not served): receives what a fragment transaction throws. */
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {

    void onException(Exception e);
}
