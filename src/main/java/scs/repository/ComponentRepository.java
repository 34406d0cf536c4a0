/*
 * Typed CORBA object reference for the repository, combining its operations with standard object
 * behavior.
 */
package scs.repository;

public interface ComponentRepository extends ComponentRepositoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity{
}
