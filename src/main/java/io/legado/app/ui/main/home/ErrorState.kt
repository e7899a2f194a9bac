/*
 * Holds one error message as a home state and prints it as Error(message=...).
 */
package io.legado.app.ui.main.home

data class ErrorState(val message: String) : HomeStateBase() {
    override fun toString(): String = "Error(message=$message)"
}
