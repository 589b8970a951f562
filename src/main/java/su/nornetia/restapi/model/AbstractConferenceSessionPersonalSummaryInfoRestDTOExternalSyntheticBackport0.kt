package su.nornetia.restapi.model
