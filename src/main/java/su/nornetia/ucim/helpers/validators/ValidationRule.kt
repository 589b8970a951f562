package su.nornetia.ucim.helpers.validators
