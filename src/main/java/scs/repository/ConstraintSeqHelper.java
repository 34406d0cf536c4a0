/*
 * Marshals Constraint arrays as the ConstraintSeq sequence: a long element count, then each
 * element through ConstraintHelper, in both read and write. Also handles Any values and supplies
 * an alias type code.
 */
package scs.repository;

public final class ConstraintSeqHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, scs.repository.Constraint[] s) {
        any.type(type());
        write(any.create_output_stream(), s);
    }
    
    public static scs.repository.Constraint[] extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The alias names an unbounded sequence (bound 0) of the Constraint struct type, built
            // once and cached.
            _type = org.omg.CORBA.ORB.init().create_alias_tc(scs.repository.ConstraintSeqHelper.id(), "ConstraintSeq", org.omg.CORBA.ORB.init().create_sequence_tc(0, scs.repository.ConstraintHelper.type()));
        }
        return _type;
    }
    
    public static java.lang.String id() {
        return "IDL:scs/repository/ConstraintSeq:1.0";
    }

    public static scs.repository.Constraint[] read(org.omg.CORBA.portable.InputStream _in) {
        scs.repository.Constraint[] _result;
        int _l_result = _in.read_long();
        try {
            int x = _in.available();
            // When the stream reports available bytes, a count larger than that byte total is
            // rejected. For example, 100 elements with 40 bytes left throws MARSHAL. A report of
            // 0, or an IOException that is swallowed, skips the check.
            if (x > 0 && _l_result > x) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result);
            }
        }
        catch (java.io.IOException e) {
        }
        _result = new scs.repository.Constraint[_l_result];
        for (int i=0; i<_result.length; i++) {
            _result[i] = scs.repository.ConstraintHelper.read(_in);
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.repository.Constraint[] _s) {
        // The count goes first so read can size its array before decoding any element.
        _out.write_long(_s.length);
        for (int _i=0; _i<_s.length; _i++) {
            scs.repository.ConstraintHelper.write(_out, _s[_i]);
        }
    }
}
