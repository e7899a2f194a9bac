/*
 * A HomeStateBase subtype with no fields, used through its single INSTANCE.
 */
package io.legado.app.ui.main.home;

public final class EmptyHomeState extends HomeStateBase {
    public static final EmptyHomeState INSTANCE = new EmptyHomeState();
}
