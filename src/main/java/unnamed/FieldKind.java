/*
 * Lists four field kinds, each built with a repeated flag that is true only for VECTOR and
 * PACKED_VECTOR.
 */
package unnamed;

/**
 * Kind of field.
 */
public enum FieldKind {

  SCALAR(false),

  VECTOR(true),

  PACKED_VECTOR(true),

  MAP(false);

  FieldKind(boolean repeated) {}
}
