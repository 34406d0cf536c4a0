/*
 * Declares the eight repository operations that the skeleton dispatches and the tie forwards.
 * delete, download and getDescription identify a component by id plus language and platform
 * strings, while searchById takes the id alone and returns an array.
 */
package scs.repository;

public interface ComponentRepositoryOperations {
    void upload(scs.deployer.Package _package, java.lang.String help_info) throws ComponentAlreadyUploaded, ComponentNotUploaded;
    void delete(scs.core.ComponentId id, java.lang.String lang, java.lang.String plat) throws ComponentNotUploaded;
    /**
     * The target repository is passed as an object reference, so copy may act on a repository
     * served elsewhere.
     */
    void copy(scs.deployer.ComponentDescription desc, ComponentRepository repo) throws ComponentAlreadyUploaded, ComponentNotUploaded;
    scs.deployer.Package download(scs.core.ComponentId id, java.lang.String lang, java.lang.String plat) throws ComponentNotUploaded;
    scs.deployer.ComponentDescription[] search(Constraint[] constraint);
    scs.deployer.ComponentDescription[] searchById(scs.core.ComponentId id);
    scs.deployer.ComponentDescription getDescription(scs.core.ComponentId id, java.lang.String lang, java.lang.String plat) throws ComponentNotUploaded;
    scs.deployer.ComponentDescription[] getAllDescriptions();
} // interface ComponentRepositoryOperations
