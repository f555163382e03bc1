/*
 * Carries no data; WebViewActivity finishes itself when it arrives.
 */
package com.evlaza.common.widget.event;

public class CloseReportEvent {
}
