/*
 * Holder for one Constraint used as an out or inout argument; reading, writing and its type code
 * all go through ConstraintHelper.
 */
package scs.repository;

public final class ConstraintHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Null until set by the constructor or _read.
     */
    public Constraint value;

    public ConstraintHolder() {}

    public ConstraintHolder(Constraint _value) {
        this.value = _value;
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return ConstraintHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        this.value = ConstraintHelper.read(_in);
    }
            
    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        ConstraintHelper.write(_out, this.value);
    }
    
    
}
