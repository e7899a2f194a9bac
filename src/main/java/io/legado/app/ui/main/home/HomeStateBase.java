/*
 * Empty abstract base that home state types, such as EmptyHomeState, extend.
 */
package io.legado.app.ui.main.home;

public abstract class HomeStateBase {}
