package io.legado.app.ui.comment;

/**
 * Empty interface with no members; implementing it adds no behaviour.
 */
public interface CommentMarker {
}
