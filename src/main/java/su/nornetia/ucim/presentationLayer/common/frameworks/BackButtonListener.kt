package su.nornetia.ucim.presentationLayer.common.frameworks

interface BackButtonListener {

    /**
     * Callback о том, что фреймворк получил событие нажатия на аппаратную кнопку назад.
     */
    fun onBackPressed(): Boolean
}
