/*
 * Three horizontal alignment choices: left, center and right, in declaration order.
 */
package styles;

public enum Alignment2 {
   LEFT,
   CENTER,
   RIGHT;
}
