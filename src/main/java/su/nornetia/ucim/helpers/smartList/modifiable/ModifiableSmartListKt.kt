package su.nornetia.ucim.helpers.smartList.modifiable
