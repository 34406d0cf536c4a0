/*
 * Holder for a Constraint array used as an out or inout argument; reading, writing and its type
 * code all go through ConstraintSeqHelper.
 */
package scs.repository;

public final class ConstraintSeqHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Null until set by the constructor or _read.
     */
    public Constraint[] value;

    public ConstraintSeqHolder() {
    }

    public ConstraintSeqHolder(Constraint[] _value) {
        this.value = _value;
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return ConstraintSeqHelper.type();
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = ConstraintSeqHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ConstraintSeqHelper.write(out, this.value);
    }
}
