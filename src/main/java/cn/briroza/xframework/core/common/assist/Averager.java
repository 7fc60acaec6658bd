/*
 * Collects numbers in a list and reports their count and arithmetic mean, with print logging the
 * list contents through XLog.
 */
package cn.briroza.xframework.core.common.assist;

import cn.briroza.xframework.core.android.log.XLog;

import java.util.ArrayList;

public class Averager {
    private static final String TAG = "Averager";

    private ArrayList<Number> numList;

    public Averager() {
        numList = new ArrayList<>();
    }

    public synchronized void add(Number number) {
        numList.add(number);

    }

    public void clear() {
        numList.clear();
    }

    public Number size() {
        return numList.size();
    }

    /**
     * The sum is accumulated as a float, so precision is float-level. For example, adding 1 and 2
     * gives 3.0f / 2 = 1.5. An empty list returns the integer 0 rather than a float.
     */
    public Number getAverage() {
        Number n = 0;
        if (numList.size() == 0) {
            n = 0;
        } else {
            float sum = 0;
            for (int i = 0, len = numList.size(); i < len; i++) {
                sum += numList.get(i).floatValue();
            }
            n = sum / numList.size();
        }

        return n;
    }

    public String print() {
        String str = "PrintList(" + size() + "): " + numList;
        XLog.i(TAG, str);
        return str;
    }
}
