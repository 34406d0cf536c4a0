/*
 * Checked CORBA user exception declared by upload, delete, copy, download and getDescription;
 * without a message, its message is its repository id.
 */
package scs.repository;

public final class ComponentNotUploaded extends org.omg.CORBA.UserException {
    
    public ComponentNotUploaded() {
        super(ComponentNotUploadedHelper.id());
    }
    
    public ComponentNotUploaded(java.lang.String s) {
        super(s);
    }
}
