/*
 * Contract for running DAO actions against the database, either plainly or inside one transaction.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core

interface DbCoreRunInterface {
   fun <T> run(action: (daoInterface: DbCoreDaoInterface) -> T): T
   fun <T> runInTransaction(action: (daoInterface: DbCoreDaoInterface) -> T): T
}
