/*
 * An empty marker interface with no members, so implementing it requires nothing.
 */
package io.legado.app.ui.rss.source.manage;

public interface RssSourceTag {}
