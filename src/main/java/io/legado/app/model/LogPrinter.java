/*
 * Callback that receives one log message along with an integer level.
 */
package io.legado.app.model;

public interface LogPrinter {
    void printLog(int level, String text);
}
