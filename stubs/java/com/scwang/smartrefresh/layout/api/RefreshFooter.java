// Stand-in for SmartRefreshLayout's RefreshFooter (not served): marks the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
