package app.result;

/**
 * Adds no members; only fixes the type arguments of g3.a_2.
 */
public class ResponseHandler implements g3.a_2<c2.b_2, g3.h_2<w4.e_2>> {
}
